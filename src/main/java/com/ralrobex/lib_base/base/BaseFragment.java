package com.ralrobex.lib_base.base;

import android.support.v4.app.Fragment;

/**
 * The pages of the main page list.
 */
public class BaseFragment extends Fragment {
}
