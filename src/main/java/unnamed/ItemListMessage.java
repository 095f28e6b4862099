package unnamed;

public final class ItemListMessage extends feg implements ffs {
	public static final ItemListMessage defaultInstance;
	private static volatile ffy PARSER;

	public fes items;

	private ItemListMessage() {
		items = emptyProtobufList();
	}

	@Override
	protected final Object dynamicMethod(fef methodToInvoke, Object arg0, Object arg1) {
		switch (methodToInvoke.ordinal()) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2: {
			Object[] objects = new Object[] { "items", TourEntry3.class, };
			String info = "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
			return newMessageInfo(defaultInstance, info, objects);
		}
		case 3:
			return new ItemListMessage();
		case 4:
			return new fea(defaultInstance);
		case 5:
			return defaultInstance;
		case 6: {
			if (PARSER == null) {
				synchronized (ItemListMessage.class) {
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

	public final void ensureItemsMutable() {
		if (!items.a()) {
			items = feg.mutableCopy(items);
		}
	}

	static {
		defaultInstance = new ItemListMessage();
		feg.registerDefaultInstance(ItemListMessage.class, defaultInstance);
	}
}
