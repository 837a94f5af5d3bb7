package com.ralrobex.lib_base.widget;

/**
 * A list of items to pick one from.
 */
public class SelectDialog {

    public interface ItemClickListener {
        void selectDialogItemClick(int position, String item);
    }
}
