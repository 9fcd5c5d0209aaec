/*
 * Loads time-zone rules from an app asset when load is called. The asset at assetPath is opened,
 * passed to a provider constructor and then closed, after which the provider is registered with
 * ZoneProviders.
 */
package time.zone.assets;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import zonerules.ZoneProviders;
import zonerules.ZoneRulesLoader;

/**
 * Loads threeten-bp zone data from assets.
 */
public final class AssetZoneRulesLoader extends ZoneRulesLoader {

    public final Context context;
    public final String assetPath;

    public AssetZoneRulesLoader(Context context, String assetPath) {
        super();
        this.context = context;
        this.assetPath = assetPath;
    }

    @Override
    public void load() {
        InputStream inputStream = null;
        org.threeten.bp.zone.b_2 provider;
        try {
            inputStream = context.getAssets().open(assetPath);
            provider = new org.threeten.bp.zone.b_2(inputStream);
        } catch (IOException e) {
            // An IOException from opening the asset or building the provider becomes an
            // IllegalStateException naming the path, so nothing is registered.
            throw new IllegalStateException(assetPath + " missing from assets", e);
        } finally {
            if (inputStream != null) {
                try {
                    // A failure on close is ignored and does not stop registration.
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
        ZoneProviders.register(provider);
    }

}
