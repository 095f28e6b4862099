package unnamed;

public final class ComplexRecordMessage extends feg implements ffs {
	public static final ComplexRecordMessage defaultInstance;
	private static volatile ffy PARSER;

	public int a;

	public TextMessage b;

	public TextMessage e;

	public OrientationProto h;

	public PhotoProto j;

	public ffm c;

	public ffm f;

	public String d;

	public String g;

	public int i;

	private ComplexRecordMessage() {
		c = ffm.b;
		f = ffm.b;
		d = "";
		g = "";
		i = 1;
	}

	@Override
	protected final Object dynamicMethod(fef methodToInvoke, Object arg0, Object arg1) {
		switch (methodToInvoke.ordinal()) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2: {
			Object[] objects = new Object[] {
					"a", "b",
					"e", "h",
					"i", SecondRangeVerifier.verifier,
					"j", "c", StringMapDefaultsTwo.entryDefaults,
					"f", StringMapDefaultsOne.entryDefaults,
					"d", "g", };
			String info = "\u0001\t\0\u0001\u0001\u000b\t\u0002\0\0\u0001\t\0\u0002\t\u0002\u0003\t\u0004\u0005\f\u0006\u0006\t\u0007\b2\t2\n\b\u0001\u000b\b\u0003";
			return newMessageInfo(defaultInstance, info, objects);
		}
		case 3:
			return new ComplexRecordMessage();
		case 4:
			return new fea(defaultInstance);
		case 5:
			return defaultInstance;
		case 6: {
			if (PARSER == null) {
				synchronized (ComplexRecordMessage.class) {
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
		defaultInstance = new ComplexRecordMessage();
		feg.registerDefaultInstance(ComplexRecordMessage.class, defaultInstance);
	}
}
