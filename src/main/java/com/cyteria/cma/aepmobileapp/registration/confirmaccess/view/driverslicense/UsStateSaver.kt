/*
 * Builds a Compose Saver that stores the UsState currently held in a MutableState and, on restore,
 * wraps the saved value in a fresh MutableState; each saver() call makes a new Saver.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver

/**
 * Keeps a chosen state across configuration changes; UsState is Serializable, so it is saved as
 * it is. No choice saves nothing and restores as none.
 */
object UsStateSaver {
    fun saver(): Saver<MutableState<UsState?>, UsState> = Saver(
        save = { it.value },
        restore = { mutableStateOf(it) }
    )
}
