// Stand-in for Compose's TextInputServiceAndroid command (obfuscated c2.z), used only by the library internals in app/sheet.
package c2;

public enum z {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
