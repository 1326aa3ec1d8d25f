package ads.identifier.ipc;

/**
 * Values shared by the binder proxies of this package.
 */
public final class ParcelSupport {
    // Written before an argument to say that the argument follows.
    public static final int MARKER = 1;
}
