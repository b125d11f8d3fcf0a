// Library names layer: app.input.InputConfig = the text input configuration whose shared default
// app/input/InputDefaults.java hands out; no file reads a member of it.
package app.input

class InputConfig private constructor() {
    companion object {
        @JvmField val DEFAULT = InputConfig()
    }
}
