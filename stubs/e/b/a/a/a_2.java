// Stand-in for an unserved library configured at start (debug flag and a global callback).
package e.b.a.a;

public final class a_2 {
    private static boolean debug;
    private static b callback;

    private a_2() {
    }

    public static void a(boolean debug) {
        a_2.debug = debug;
    }

    public static void c(b callback) {
        a_2.callback = callback;
    }

    /** The library's callback. */
    public interface b {
    }
}
