/*
 * Dispatches Rx emissions for the add-ad screen by the action code fixed at construction, so one
 * class serves as every consumer the presenter subscribes. Text codes copy the presenter's current
 * ad with one field changed and push it into adSubject. Other codes hand a view binder to
 * onViewReady, save the contact data, post an insert event or record the first insert time. Code
 * 13 chains photo uploads and re-enters this class with codes 14 and 15 as its success and error
 * consumers. The payload type must match the code, since each branch casts it and a mismatch
 * throws ClassCastException.
 */
package app.ad.validation

import androidx.core.content.edit
import app.events.AdInsertedEvent
import app.suggestions.PhotoScaler
import app.photos.rx.UploadPhotoFunction
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.model.domain.Email
import cz.alrenex.bazos.model.domain.Phone
import cz.alrenex.bazos.model.domain.ZipGeoCode
import cz.alrenex.bazos.model.user.UserEntity
import cz.alrenex.bazos.screens.add.AddAdPresenter
import cz.alrenex.bazos.screens.add.TempAd
import cz.alrenex.bazos.screens.add.copy
import cz.alrenex.bazos.screens.add.currentAd
import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * The action code is not range-checked: any value without its own branch, including a negative
 * one, falls to the ZIP branch at the end.
 */
class AddAdPresenterConsumer(val presenter: AddAdPresenter, val action: Int) : Consumer<Any?> {
    override fun accept(o: Any?) {
        when (action) {
            0 -> {
                val ad = o as TempAd
                presenter.onViewReady(block = TempAdViewBinder(ad, presenter))
            }
            1 -> {
                val s = o as String
                val ad = presenter.currentAd
                // Wraps the raw text in Phone.Number; every other field is copied unchanged from
                // the current ad.
                val updated = ad.copy(phoneNumber = Phone.Number(s))
                // renderChanges is false only for the duration of onNext and is set back to true
                // afterwards; codes 2, 7, 8, 9, 11 and 12 repeat this bracket for their own field.
                presenter.renderChanges = false
                presenter.adSubject.onNext(updated)
                presenter.renderChanges = true
            }
            2 -> {
                val s = o as String
                val ad = presenter.currentAd
                val updated = ad.copy(email = Email(s))
                presenter.renderChanges = false
                presenter.adSubject.onNext(updated)
                presenter.renderChanges = true
            }
            3 -> presenter.onViewReady(block = SectionIdBinder(presenter))
            4 -> presenter.onViewReady(block = PriceOptionsAction(presenter))
            5 -> presenter.onViewReady(block = SectionCategoryBinder(presenter))
            6 -> presenter.onViewReady(block = ZipCodeBinder(presenter))
            7 -> {
                val s = o as String
                val ad = presenter.currentAd.copy(title = s)
                presenter.renderChanges = false
                presenter.adSubject.onNext(ad)
                presenter.renderChanges = true
            }
            8 -> {
                val s = o as String
                val ad = presenter.currentAd.copy(description = s)
                presenter.renderChanges = false
                presenter.adSubject.onNext(ad)
                presenter.renderChanges = true
            }
            9 -> {
                val s = o as String
                val ad = presenter.currentAd.copy(name = s)
                presenter.renderChanges = false
                presenter.adSubject.onNext(ad)
                presenter.renderChanges = true
            }
            10 -> presenter.onViewReady(block = AdFieldBinder(presenter))
            11 -> {
                val s = o as String
                val ad = presenter.currentAd.copy(password = s)
                presenter.renderChanges = false
                presenter.adSubject.onNext(ad)
                presenter.renderChanges = true
            }
            12 -> {
                val s = o as String
                val ad = presenter.currentAd.copy(price = s)
                presenter.renderChanges = false
                presenter.adSubject.onNext(ad)
                presenter.renderChanges = true
            }
            13 -> {
                val result = o as SpeechResult
                // Idle starts the send, Content carries errors that are reported on the view
                // instead, and any other result does nothing.
                if (result is SpeechResult.Idle) {
                    if (presenter.currentAd.photos.isNotEmpty()) {
                        val uploader = PhotoScaler()

                        // Upload every photo before the ad itself is sent
                        val single = Observable.fromIterable(presenter.currentAd.photos)
                            .flatMap(UploadPhotoFunction(uploader))
                            .toList()
                        // toList emits only after every upload finishes, so code 14 sends the ad
                        // once all photos are done and ignores the list, which makes the order
                        // flatMap produces irrelevant; if any upload fails, code 15 hands
                        // ViewHideBinder to the view and the ad is not sent.
                        val onSuccess = AddAdPresenterConsumer(presenter, 14)
                        val onError = AddAdPresenterConsumer(presenter, 15)
                        val observer = single.subscribe(onSuccess, onError)
                        // Registering the subscription with the presenter puts the pending uploads
                        // among its disposables.
                        presenter.addToDisposables(observer)
                    } else {
                        // With no photos there is nothing to upload, so the ad is sent straight
                        // away.
                        presenter.sendAd()
                    }
                } else if (result is SpeechResult.Content) {
                    presenter.onViewReady(block = ValidationErrorReporter(presenter, result))
                }
            }
            // Codes 14 to 18 never read their payload, which lets them act as completion or error
            // consumers.
            14 -> presenter.sendAd()
            15 -> presenter.onViewReady(block = ViewHideBinder.INSTANCE)
            16 -> {
                val spInteractor = presenter.spInteractor
                // The stored user is replaced as a whole with the contact fields from the current
                // ad.
                val phone = presenter.currentAd.phoneNumber
                val email = presenter.currentAd.email
                val password = presenter.currentAd.password
                val name = presenter.currentAd.name
                spInteractor.saveUserEntity(UserEntity(phone, name, email, password))
            }
            17 -> {
                val bus = presenter.bus
                val event = AdInsertedEvent()
                bus.subject.onNext(event)
            }
            18 -> {
                val rateAppRepo = presenter.rateAppRepo
                // 0L means no insert has been recorded yet, and only then is the current time
                // written, so later inserts keep the first timestamp: a stored 0 becomes the
                // current millis, while a stored nonzero value is left as it is.
                if (rateAppRepo.preferences.firstTimeAdInsertedAt == 0L) {
                    val spInteractor = rateAppRepo.preferences
                    val currentTimeMillis = System.currentTimeMillis()
                    // The androidx edit extension applies the change rather than committing it by
                    // default, so the write is not awaited.
                    spInteractor.prefs.edit {
                        putLong("first_time_ad_inserted", currentTimeMillis)
                    }
                }
            }
            19 -> {
                val ad = o as Ad
                presenter.onViewReady(block = AdDisplayAction(ad))
            }
            20 -> {
                val e = o as Throwable
                e.printStackTrace()
                presenter.onViewReady(block = SaveErrorHandler(e, presenter))
            }
            else -> {
                // Unlike the text fields, the locality goes through updateAd rather than a
                // bracketed onNext.
                val code = o as ZipGeoCode
                presenter.updateAd(presenter.currentAd.copy(locality = code))

            }
        }
    }
}
