/*
 * Runnable that, when run, calls Controller.resetState on its stored owner with 0.
 */
package unnamed;

final class ResetRunnable implements Runnable {
    private final Controller owner;

    ResetRunnable(Controller owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Controller.resetState(owner, 0);
    }
}
