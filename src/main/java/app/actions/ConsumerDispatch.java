/*
 * Picks one of several stream callbacks by an index fixed at construction; accept switches on it
 * and casts its argument to what that case expects. Most cases take a Throwable and print it,
 * report it or pass it to a presenter helper. Index 3 instead takes a list of Ads and prefetches
 * each available thumbnail through Picasso without showing it. An argument of the wrong type makes
 * the cast throw ClassCastException.
 */
package app.actions;

import android.os.Handler;

import app.bridge.BasePresenter;
import app.collections.Lists;

import com.squareup.picasso.FetchAction;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;

import crashes.Crashes;

import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.Url;
import cz.alrenex.bazos.screens.ads.AdsPresenter;
import cz.alrenex.bazos.screens.agent.add.AddAgentPresenter;
import cz.alrenex.bazos.screens.detail.AdDetailPresenter;
import cz.alrenex.bazos.screens.filters.suggestions.KwSuggestPresenter;

import functional.ThrowingConsumer;

import imageutils.Utils;

import policy.Flags;


import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerDispatch implements ThrowingConsumer {
    public final int index;
    /**
     * Shared instances for indexes 0 to 9; index 9, like any unlisted index, takes the default
     * branch.
     */
    public static final ConsumerDispatch ZERO_CONSUMER = new ConsumerDispatch(0);
    public static final ConsumerDispatch ONE_CONSUMER = new ConsumerDispatch(1);
    public static final ConsumerDispatch TWO_CONSUMER = new ConsumerDispatch(2);
    public static final ConsumerDispatch THREE_CONSUMER = new ConsumerDispatch(3);
    public static final ConsumerDispatch FOUR_CONSUMER = new ConsumerDispatch(4);
    public static final ConsumerDispatch FIVE_CONSUMER = new ConsumerDispatch(5);
    public static final ConsumerDispatch SIX_CONSUMER = new ConsumerDispatch(6);
    public static final ConsumerDispatch SEVEN_CONSUMER = new ConsumerDispatch(7);
    public static final ConsumerDispatch EIGHT_CONSUMER = new ConsumerDispatch(8);
    public static final ConsumerDispatch NINE_CONSUMER = new ConsumerDispatch(9);

    public ConsumerDispatch(int i) {
        this.index = i;
    }

    @Override // functional.ThrowingConsumer
    public final void accept(Object obj) {
        switch (this.index) {
            case 0: {
                Throwable th = (Throwable) obj;
                int d = AppRatingManager.DEFAULT_STATE;
                th.printStackTrace();
                break;
            }
            case 1:
                ((Throwable) obj).printStackTrace();
                break;
            case 2:
                ((Throwable) obj).printStackTrace();
                break;
            case 3: {
                // A null list throws on the check below. Ads without a thumbnail URL are dropped,
                // the rest keep their order, and an empty list prefetches nothing.
                List<Ad> list = (List) obj;
                int i = AdsPresenter.DEFAULT_ID;
                Intrinsics.checkNotNullExpressionValue(list, "ads");
                ArrayList<Ad> arrayList = new ArrayList<>();
                for (Ad ad : list) {
                    if (ad.imageThumbnail.url != null) {
                        arrayList.add(ad);
                    }
                }
                ArrayList<Url> arrayList2 = new ArrayList<>(Lists.collectionSizeOrDefault(arrayList, 10));
                for (Ad ad : arrayList) {
                    arrayList2.add(ad.imageThumbnail.url);
                }
                // prefetch the thumbnails into the image cache
                for (Url url : arrayList2) {
                    // String.valueOf turns the Url into the string Picasso loads.
                    RequestCreator f = Picasso.get().load(String.valueOf(url));
                    long jNanoTime = System.nanoTime();
                    // Requests with neither a URI nor a resource id are skipped.
                    if (f.data.hasImage()) {
                        Request.Builder bVar = f.data;
                        int priority = bVar.priority;
                        // A request still at priority 0 is raised to 1 before it is built; a
                        // priority already set is kept.
                        if ((priority != 0 ? 1 : 0) == 0) {
                            if (priority != 0) {
                                throw new IllegalStateException("Priority already set.");
                            }
                            bVar.priority = 1;
                        }
                        // The nanoTime value becomes the request's start time, and the cache key
                        // is derived from the built request.
                        Request qVarA = f.createRequest(jNanoTime);
                        String strB = Utils.createKey(qVarA, new StringBuilder());
                        // When memory-cache reads are allowed for policy value 0 and the key is
                        // already cached, only a log line is written and the loop moves on without
                        // a fetch.
                        if (Flags.shouldReadFromMemoryCache(0) && f.picasso.quickMemoryCacheCheck(strB) != null) {
                            if (f.picasso.loggingEnabled) {
                                Utils.log("Main", "completed", qVarA.plainId(), "from " + Picasso.LoadedFrom.MEMORY);
                            }
                            continue;
                        }
                        // The fetch has no target and no callback; it is handed to Picasso's
                        // dispatcher through the dispatcher's handler.
                        FetchAction fetchAction = new FetchAction(f.picasso, qVarA, 0, 0, null, strB, null);
                        Handler handler = f.picasso.dispatcher.handler;
                        handler.sendMessage(handler.obtainMessage(1, fetchAction));
                    }
                }
                break;
            }
            case 4: {
                Throwable th = (Throwable) obj;
                int m = AddAgentPresenter.DEFAULT_ID;
                th.printStackTrace();
                break;
            }
            case 5:
                BasePresenter.ignoreOnViewReadyError((Throwable) obj);
                break;
            case 6:
                ((Throwable) obj).printStackTrace();
                break;
            case 7: {
                Throwable th = (Throwable) obj;
                int i2 = AdDetailPresenter.DEFAULT_PHOTO_INDEX;
                Intrinsics.checkNotNullExpressionValue(th, "it");
                // A null Throwable throws on the check before anything is reported.
                Crashes.report(th);
                break;
            }
            case 8:
                KwSuggestPresenter.handleError((Throwable) obj);
                break;
            // Index 9 and any other unlisted index print the Throwable.
            default:
                ((Throwable) obj).printStackTrace();
                break;
        }
    }
}
