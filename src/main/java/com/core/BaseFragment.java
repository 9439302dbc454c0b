package com.core;

import androidx.fragment.app.Fragment;

/**
 * Common base of the app's fragments; each one inflates its own layout.
 */
public class BaseFragment extends Fragment {
}
