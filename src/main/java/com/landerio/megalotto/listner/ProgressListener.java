/*
 * Pair of callbacks that show and hide a progress dialog.
 */
package com.landerio.megalotto.listner;

public interface ProgressListener {

    void showProgressDialog();

    void hideProgressDialog();
}
