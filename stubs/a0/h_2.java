// Stand-in for a posted side-sheet task: applies a state to a SideSheetBehavior when run.
package a0;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class h_2 implements Runnable {
    public final int state;
    public final Object target;

    public h_2(int state, int kind, Object target) {
        this.state = state;
        this.target = target;
    }

    @Override
    public void run() {
        // Kind 1, the only one used, sets the state on the behaviour.
        ((SideSheetBehavior) target).s(state);
    }
}
