package unnamed;

public final class PayloadHolderMessage extends feg implements ffs {
	public static final PayloadHolderMessage defaultInstance;
	private static volatile ffy PARSER;

	public ffm a;

	private PayloadHolderMessage() {
		a = ffm.b;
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
					"a", MessageMapDefaults.entryDefaults, };
			String info = "\u0001\u0001\0\0\u0001\u0001\u0001\u0001\0\0\u00012";
			return newMessageInfo(defaultInstance, info, objects);
		}
		case 3:
			return new PayloadHolderMessage();
		case 4:
			return new fea(defaultInstance);
		case 5:
			return defaultInstance;
		case 6: {
			if (PARSER == null) {
				synchronized (PayloadHolderMessage.class) {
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

	// Replaces the map with a modifiable copy before handing it out.
	public final ffm getMutableMap() {
		ffm map = this.a;
		if (!map.a) {
			this.a = map.a();
		}
		return this.a;
	}

	static {
		defaultInstance = new PayloadHolderMessage();
		feg.registerDefaultInstance(PayloadHolderMessage.class, defaultInstance);
	}
}
