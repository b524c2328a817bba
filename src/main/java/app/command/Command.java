/*
 * Serializable no-argument callback; NULL_COMMAND is a shared action that does nothing.
 */
package app.command;

import java.io.Serializable;

public interface Command extends Serializable {
    Command NULL_COMMAND = () -> {};

    void invoke();
}
