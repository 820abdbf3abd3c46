package app.core;

// Called once when the bots' model is made; the app has nothing left to set up here.
public class Bootstrap {
    public static void init() {
    }
}
