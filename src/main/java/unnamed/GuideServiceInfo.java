package unnamed;

import android.net.nsd.NsdServiceInfo;
import android.text.TextUtils;
import android.util.Log;

import java.security.PublicKey;
import java.util.List;

public final class GuideServiceInfo {
    private static final String logTag;
    /**
     * Normalized once at construction; this is the sole basis of equals and hashCode.
     */
    public final String serviceName;
    private final StatusResponse guide;
    private final NsdServiceInfo serviceInfo;
    public final Optional<PublicKey> publicKey;

    static {
        logTag = GuideServiceInfo.class.getSimpleName();
    }

    public GuideServiceInfo(final StatusResponse guide, final NsdServiceInfo nsdServiceInfo, final Optional<PublicKey> obj) {
        this.guide = guide;
        this.serviceInfo = nsdServiceInfo;
        this.serviceName = ServiceNameUtil.normalize(nsdServiceInfo.getServiceName());
        this.publicKey = obj;
        if (obj.isPresent()) {
            Hashing.getDefault().hash(obj.get().getEncoded()).toString();
        }
    }

    @Override
    public final boolean equals(final Object o) {
        return o == this || (o instanceof GuideServiceInfo && this.serviceName.equals(((GuideServiceInfo) o).serviceName));
    }

    public final String getStatusUrl() {
        final StatusResponse guide = this.guide;
        Descriptor2 default_INSTANCE;
        // A status with a null tour part reads from the default descriptor instead of failing.
        if (guide.tour == null) {
            default_INSTANCE = Descriptor2.DEFAULT_INSTANCE;
        } else {
            default_INSTANCE = guide.tour;
        }
        // Uses field c of the descriptor, made absolute by resolveUrl when it starts with a slash.
        return this.resolveUrl(default_INSTANCE.c);
    }

    public final String getGuideName() {
        final StatusResponse guide = this.guide;
        Descriptor2 default_INSTANCE;
        if (guide.tour == null) {
            default_INSTANCE = Descriptor2.DEFAULT_INSTANCE;
        } else {
            default_INSTANCE = guide.tour;
        }
        return default_INSTANCE.b;
    }

    /**
     * Returns -1 when there is no public key or GuideIdCalculator throws; the exception is logged,
     * not rethrown.
     */
    public final int getGuideId() {
        int calculate = -1;
        try {
            if (this.publicKey.isPresent()) {
                calculate = GuideIdCalculator.calculate(this.publicKey.get());
            }
        } catch (Exception ex) {
            Log.e(GuideServiceInfo.logTag, "unable to calculate guide id", ex);
        }
        return calculate;
    }

    public final String getAddress() {
        return FeatureFlags.formatAddress(this.getHost(), this.getPort());
    }

    public final String getHost() {
        // Drops the first character of InetAddress.toString, which is the slash before the literal
        // address when no host name is set.
        return this.serviceInfo.getHost().toString().substring(1);
    }

    public final int getActiveExplorers() {
        // Bit 0x2 of bits gates this field; without it the result is 0 and a warning is logged.
        if ((this.guide.bits & 0x2) != 0x0) {
            final StatusResponse guide = this.guide;
            Descriptor2 default_INSTANCE;
            if (guide.tour == null) {
                default_INSTANCE = Descriptor2.DEFAULT_INSTANCE;
            } else {
                default_INSTANCE = guide.tour;
            }
            return default_INSTANCE.d;
        }
        Log.w(GuideServiceInfo.logTag, "Guide status missing num active explorers.");
        return 0;
    }

    public final int getPort() {
        return this.serviceInfo.getPort();
    }

    public final String getBaseUrl() {
        final String host = this.getHost();
        final int port = this.getPort();
        // Capacity 19 plus the host length covers 7 characters for the scheme, 1 for the colon and
        // 11 for any int port; it is only a sizing hint.
        final StringBuilder sb = new StringBuilder(19 + String.valueOf(host).length());
        sb.append("http://");
        sb.append(host);
        sb.append(":");
        sb.append(port);
        return sb.toString();
    }

    /**
     * Returns a copy of the tour list only when bit 0x2 is set and the list is non-empty; every
     * other case returns FileListUtils.emptyList().
     */
    public final List<String> getAvailableTours() {
        if ((this.guide.bits & 0x2) != 0x0) {
            final StatusResponse guide = this.guide;
            Descriptor2 default_INSTANCE;
            if (guide.tour == null) {
                default_INSTANCE = Descriptor2.DEFAULT_INSTANCE;
            } else {
                default_INSTANCE = guide.tour;
            }
            if (default_INSTANCE.e.size() != 0) {
                final StatusResponse guide2 = this.guide;
                Descriptor2 default_INSTANCE2;
                if (guide2.tour == null) {
                    default_INSTANCE2 = Descriptor2.DEFAULT_INSTANCE;
                } else {
                    default_INSTANCE2 = guide2.tour;
                }
                return FileListUtils.copyOf(default_INSTANCE2.e);
            }
        }
        return FileListUtils.emptyList();
    }

    public final String getCertificateUrl() {
        // Bit 0x1 gates the owner part; a missing bit and an empty URL both give an empty string
        // with the same warning.
        if ((this.guide.bits & 0x1) == 0x0) {
            Log.w(GuideServiceInfo.logTag, "Guide status has empty certificate url");
            return "";
        }
        final StatusResponse guide = this.guide;
        OwnerInfo default_INSTANCE;
        if (guide.owner == null) {
            default_INSTANCE = OwnerInfo.DEFAULT_INSTANCE;
        } else {
            default_INSTANCE = guide.owner;
        }
        final String url = default_INSTANCE.certificateUrl;
        if (TextUtils.isEmpty(url)) {
            Log.w(GuideServiceInfo.logTag, "Guide status has empty certificate url");
            return "";
        }
        return this.resolveUrl(url);
    }

    /**
     * Uses the same bit 0x1 guard as getCertificateUrl, but returns empty without logging and
     * reads imageUrl.
     */
    public final String getCertificatePath() {
        if ((this.guide.bits & 0x1) == 0x0) {
            return "";
        }
        final StatusResponse guide = this.guide;
        OwnerInfo default_INSTANCE;
        if (guide.owner == null) {
            default_INSTANCE = OwnerInfo.DEFAULT_INSTANCE;
        } else {
            default_INSTANCE = guide.owner;
        }
        final String path = default_INSTANCE.imageUrl;
        if (!path.isEmpty()) {
            return this.resolveUrl(path);
        }
        return "";
    }

    /**
     * Unlike the two getters above, this reads the owner's name without checking bit 0x1.
     */
    public final String getCertificateHash() {
        final StatusResponse guide = this.guide;
        OwnerInfo default_INSTANCE;
        if (guide.owner == null) {
            default_INSTANCE = OwnerInfo.DEFAULT_INSTANCE;
        } else {
            default_INSTANCE = guide.owner;
        }
        return default_INSTANCE.name;
    }

    @Override
    public final int hashCode() {
        return this.serviceName.hashCode();
    }

    private final String resolveUrl(String concat) {
        if (concat.startsWith("/")) {
            final String valueOf = String.valueOf(this.getBaseUrl());
            final String valueOf2 = String.valueOf(concat);
            if (valueOf2.length() != 0) {
                concat = valueOf.concat(valueOf2);
            } else {
                concat = new String(valueOf);
            }
        }
        return concat;
    }
}
