/*
 * One-string callback; NULL_COMMAND ignores its argument, and unlike Command this type is not
 * Serializable.
 */
package app.command;

public interface StringCommand {
    StringCommand NULL_COMMAND = s -> {};

    void execute(String s);
}
