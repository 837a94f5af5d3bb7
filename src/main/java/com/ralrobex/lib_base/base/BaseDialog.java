/*
 * A DialogFragment subclass that declares no members of its own.
 */
package com.ralrobex.lib_base.base;

import android.support.v4.app.DialogFragment;

public class BaseDialog extends DialogFragment {
}
