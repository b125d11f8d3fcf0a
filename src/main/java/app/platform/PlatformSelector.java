/*
 * Picks the platform implementation once, when the class loads: a LegacyPlatformImpl when the SDK
 * version is known and below 34, and a ThreadLocalRandomSource otherwise.
 */
package app.platform;

public abstract class PlatformSelector {

    public static final DefaultFactory defaultFactory = new DefaultFactory();

    public static final PlatformImpl platformImpl;

    static {
        Integer sdk = e5.VersionInfo.sdkVersion;

        // A null SDK version falls to the second branch, as do versions 34 and above.
        platformImpl = (sdk != null && sdk < 34)
                ? new LegacyPlatformImpl()
                : new random.ThreadLocalRandomSource();
    }

    public PlatformSelector() {}

    public PlatformSelector(int i) {}
}
