/*
 * Contract for the price range screen: it exposes price text and confirm events, shows prices and
 * returns the chosen range.
 */
package app.brasalix;

import io.reactivex.Observable;

import app.view.LoginView;

public interface BrasaLixView extends LoginView {
    void setPrices(String from, String to);

    Observable<String> observePriceFrom();

    Observable<String> observePriceTo();

    Observable<Object> confirmClicks();

    void returnPriceResult(String from, String to);
}
