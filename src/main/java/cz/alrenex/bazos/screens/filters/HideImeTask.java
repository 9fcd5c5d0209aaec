package cz.alrenex.bazos.screens.filters;

import id.i_2;

import sd.k_2;

/**
 * Callback without arguments, like HideImeCallback. Each invoke calls hideIme on the held
 * fragment.
 */
public final class HideImeTask extends k_2 implements rd.a_2 {
    public final FiltersFragment fragment;

    public HideImeTask(FiltersFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.hideIme();
        return i_2.a;
    }
}
