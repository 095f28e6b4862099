package unnamed;

/** Further details of one sampled network request. */
final class NetworkDetails {}
