package unnamed;

/**
 * An object that reads key-value pairs for configuration.
 */
interface ConfigReader {
  /**
   * The implementations shown return null for an absent or unreadable key.
   */
  Object getValue(String key);
}
