package unnamed;

public final class ContainerMessage extends feg implements ffs {
	public static final ContainerMessage defaultInstance;
	private static volatile ffy PARSER;

	public Object content;

	public int contentCase;

	private ContainerMessage() {
		contentCase = 0;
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
					"content", "contentCase",
					FloatRectMessage.class, ScaleEvent.class,
					FlingEvent.class, EmptyMessage3.class,
					TouchPointList.class, };
			String info = "\u0001\u0005\u0001\0\u0001\u0005\u0005\0\0\0\u0001<\0\u0002<\0\u0003<\0\u0004<\0\u0005<\0";
			return newMessageInfo(defaultInstance, info, objects);
		}
		case 3:
			return new ContainerMessage();
		case 4:
			return new fea(defaultInstance);
		case 5:
			return defaultInstance;
		case 6: {
			if (PARSER == null) {
				synchronized (ContainerMessage.class) {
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
		defaultInstance = new ContainerMessage();
		feg.registerDefaultInstance(ContainerMessage.class, defaultInstance);
	}
}
