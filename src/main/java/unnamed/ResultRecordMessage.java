package unnamed;

public final class ResultRecordMessage extends feg implements ffs {
	public static final fep codeVerifier;
	public static final ResultRecordMessage defaultInstance;
	private static volatile ffy PARSER;

	public int a;

	public TextMessage b;

	public TextMessage d;

	public ItemDetails g;

	private ffm l;

	public ffm e;

	public String c;

	public String f;

	public String h;

	public feo i;

	private ResultRecordMessage() {
		l = ffm.b;
		e = ffm.b;
		c = "";
		f = "";
		h = "";
		i = emptyIntList();
	}

	@Override
	protected final Object dynamicMethod(
			fef methodToInvoke, Object arg0,
			Object arg1) {
		switch (methodToInvoke.ordinal()) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2: {
			Object[] objects = new Object[] {
					"a", "b",
					"d", "g",
					"h", "i",
					Tour2.getVerifier(), "l", StringMapDefaultsFour.entryDefaults,
					"e", StringMapDefaultsThree.entryDefaults,
					"c", "f", };
			String info = "\u0001\t\0\u0001\u0001\u000b\t\u0002\u0001\0\u0001\t\0\u0002\t\u0003\u0003\t\u0005\u0005\b\u0006\u0007\u001e\b2\t2\n\b\u0001\u000b\b\u0004";
			return newMessageInfo(defaultInstance, info, objects);
		}
		case 3:
			return new ResultRecordMessage();
		case 4:
			return new fea(defaultInstance);
		case 5:
			return defaultInstance;
		case 6: {
			if (PARSER == null) {
				synchronized (ResultRecordMessage.class) {
					if (PARSER == null) {
						PARSER = new feb(defaultInstance);
					}
				}
			}
			return PARSER;
		}
		default:
			throw new UnsupportedOperationException();
		}
	}

	static {
		codeVerifier = new EmptyCodeTypeImpl();
		defaultInstance = new ResultRecordMessage();
		feg.registerDefaultInstance(ResultRecordMessage.class, defaultInstance);
	}
}
