package unnamed;

/** The metrics library's thread settings, as the init provider holds them (ThreadConfig). */
abstract class PrimesFlags2 {}
