/*
 * One swipeable page that shows a SIM's signal state. createCard builds the fragment, keeps the
 * state object in a field and puts the card type in its arguments. initView then binds that state
 * to the layout.
 */
package app.signal.ui;

import com.privevex.server.ctsunion.R;
import android.os.Bundle;

import app.base.ActivityBoundFragment;
import app.signal.state.SignalInfoState;
import app.signal.viewmodel.SignalViewModel;
import app.ui.binding2.BaseViewModelBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SignalCardFragment
  extends ActivityBoundFragment<SignalViewModel, SignalViewModel, BaseViewModelBinding>
{
  /**
   * Held only in memory and not in the arguments Bundle, so a fragment the system recreates
   * through its no-argument constructor has null here and binds no view model.
   */
  public SignalInfoState uiState;
  
  public static final SignalCardFragment createCard(int cardType, SignalInfoState uiState)
  {
    Intrinsics.checkNotNullParameter(uiState, "uiState");
    SignalCardFragment fragment = new SignalCardFragment();
    fragment.uiState = uiState;
    Bundle bundle = new Bundle();
    bundle.putInt("cardType", cardType);
    fragment.setArguments(bundle);
    return fragment;
  }
  
  @Override
  public void initView()
  {
    Bundle localBundle = getArguments();
    if (localBundle != null) {
      localBundle.getInt("cardType", 1);
    }
    // Setting the view lifecycle owner lets LiveData inside the binding refresh the layout while
    // the view exists.
    getBinding().setLifecycleOwner(getViewLifecycleOwner());
    // The null check covers fragments created without createCard.
    if (uiState != null) {
      getBinding().setViewModel(uiState);
    }
  }
  
  @Override
  public int getLayoutId()
  {
    return R.layout.fre_signal_info_fragment;
  }
  
  @Override
  public Class<SignalViewModel> getActivityViewModelClass()
  {
    return SignalViewModel.class;
  }
  
  @Override
  public Class<SignalViewModel> getViewModelClass()
  {
    return SignalViewModel.class;
  }
}
