/*
 * One deferred operation that PreInitPrimesApi queues and later applies to a ConfiguredPrimesApi.
 */
package unnamed;

interface ApiAction {
  void apply(ConfiguredPrimesApi api);
}
