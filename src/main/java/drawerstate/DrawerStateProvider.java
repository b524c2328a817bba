package drawerstate;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.drawer.DrawerStateContract;

/**
 * Hands a drawer screen the state its hosting drawer activity keeps.
 */
public class DrawerStateProvider {

    public DrawerState getDrawerState(Fragment fragment) {
        return (DrawerState) ((DrawerStateContract.StateProvider) fragment.getActivity()).getState();
    }
}
