/*
 * The fragment must be attached to a DrawerActivityQtn: another host fails the cast, and a
 * detached fragment has no activity to ask.
 */
package drawerstate;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;

/**
 * Hands a drawer screen the state its hosting drawer activity keeps (in the activity's delegate).
 */
public class DrawerStateProvider {

    public DrawerState getDrawerState(Fragment fragment) {
        return ((DrawerActivityQtn) fragment.getActivity()).getActivityDelegate().getState();
    }
}
