package engine;

/**
 * The singleton AppModule.provideEngineStore makes; it holds no state of its own.
 */
public class EngineStore {
}
