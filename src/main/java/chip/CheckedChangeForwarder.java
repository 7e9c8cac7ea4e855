/*
 * Passes each checked-state change of a button on to the listener stored in a Chip's
 * onCheckedChangeListener field, read through ChipInternals at every event.
 */
package chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Forwards {@link CompoundButton.OnCheckedChangeListener#onCheckedChanged(CompoundButton, boolean)}
 * events to {@link #chip}'s listener.
 */
public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
  public final Chip chip;

  public CheckedChangeForwarder(Chip chip) {
    this.chip = chip;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Looked up on every call, so a listener set on the chip later is still reached. With no
    // listener set, the event is dropped.
    CompoundButton.OnCheckedChangeListener listener = (CompoundButton.OnCheckedChangeListener) ChipInternals.field(Chip.class, chip, "onCheckedChangeListener");
    if (listener != null) {
      listener.onCheckedChanged(buttonView, isChecked);
    }
  }
}
