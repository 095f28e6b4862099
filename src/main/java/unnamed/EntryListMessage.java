package unnamed;

public final class EntryListMessage extends feg implements ffs {
	public static final EntryListMessage defaultInstance;
	private static volatile ffy PARSER;

	public fes a;

	private EntryListMessage() {
		a = emptyProtobufList();
	}

	@Override
	protected final Object dynamicMethod(fef methodToInvoke, Object arg0, Object arg1) {
		switch (methodToInvoke.ordinal()) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2: {
			Object[] objects = new Object[] { "a", };
			String info = "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001a";
			return newMessageInfo(defaultInstance, info, objects);
		}
		case 3:
			return new EntryListMessage();
		case 4:
			return new fea(defaultInstance);
		case 5:
			return defaultInstance;
		case 6: {
			if (PARSER == null) {
				synchronized (EntryListMessage.class) {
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
		defaultInstance = new EntryListMessage();
		feg.registerDefaultInstance(EntryListMessage.class, defaultInstance);
	}
}
