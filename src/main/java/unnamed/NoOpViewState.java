/*
 * Declares nothing: an MvpViewState over MvpView that is itself an MvpView.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

public class NoOpViewState extends MvpViewState<MvpView> implements MvpView {
}
