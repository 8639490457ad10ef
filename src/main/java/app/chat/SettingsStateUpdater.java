/*
 * Runs one fixed update on a shared h0.w0_2 state, chosen by the switchIndex given at
 * construction, so one class can back many different callbacks, and each of them returns u6.k_2.a.
 * Depending on the index, d writes a name such as "chats" or "delete", clears the value to null,
 * stores or flips a Boolean, or calls ChatUi.setFlag with true or false.
 */
package app.chat;

public final class SettingsStateUpdater implements g7.a_2 {
  /**
   * The cases cover 0 through 19; any other value reaches default and clears the state.
   */
  public final int switchIndex;
  public final h0.w0_2 state;

  public SettingsStateUpdater(h0.w0_2 state, int switchIndex) {
    this.switchIndex = switchIndex;
    this.state = state;
  }

  @Override
  public Object d() {
    int switchIndex = this.switchIndex;
    u6.k_2 unit = u6.k_2.a;

    final h0.w0_2 state = this.state;

    // The index also fixes what the state must hold: cases 4 and 5 cast the current value to
    // Boolean, so a String held there throws ClassCastException and a null throws
    // NullPointerException on unboxing.
    switch (switchIndex) {
      // Cases 13 and 14 take the same path; case 15 passes false instead.
      case 13:
        {
          ChatUi.setFlag(state, true);
          return unit;
        }
      case 14:
        {
          ChatUi.setFlag(state, true);
          return unit;
        }
      case 15:
        {
          ChatUi.setFlag(state, false);
          return unit;
        }

      case 19:
        {
          state.setValue(null);
          return unit;
        }
      case 0:
        {
          state.setValue("chats");
          return unit;
        }
      case 1:
        {
          state.setValue("profile");
          return unit;
        }
      case 2:
        {
          state.setValue(null);
          return unit;
        }
      case 3:
        {
          state.setValue("delete");
          return unit;
        }
      case 4:
        {
          // For example, a held true becomes false, and a second run brings back true.
          state.setValue(!((Boolean) state.getValue()));
          return unit;
        }
      case 5:
        {
          state.setValue(!((Boolean) state.getValue()));
          return unit;
        }
      case 6:
        {
          state.setValue("clear");
          return unit;
        }
      case 7:
        {
          state.setValue("leave");
          return unit;
        }
      case 8:
        {
          state.setValue(Boolean.TRUE);
          return unit;
        }
      case 9:
        {
          state.setValue(Boolean.FALSE);
          return unit;
        }
      case 10:
        {
          state.setValue(null);
          return unit;
        }
      case 11:
        {
          state.setValue(Boolean.TRUE);
          return unit;
        }
      case 12:
        {
          state.setValue(Boolean.FALSE);
          return unit;
        }
      case 16:
        {
          state.setValue(Boolean.FALSE);
          return unit;
        }
      case 17:
        {
          state.setValue(null);
          return unit;
        }
      case 18:
        {
          state.setValue(Boolean.FALSE);
          return unit;
        }

      default:
        {
          state.setValue(null);
          return unit;
        }
    }
  }
}
