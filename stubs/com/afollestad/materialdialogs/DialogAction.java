// Stand-in for the Material Dialogs library's button enum (not available here): only the values
// this app uses.
package com.afollestad.materialdialogs;

/**
 * Which dialog button was clicked.
 */
public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
