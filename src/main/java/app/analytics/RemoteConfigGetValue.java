/*
 * Script-callable remote-config functions. The two-argument constructor builds an
 * "internal.remoteConfig" object (kind 1) whose getValue property is a kind 0 function sharing the
 * same VariantHolder. getValue evaluates its key and default arguments and looks the key up in the
 * ConfigStore's remote-config map for the name held in the holder. It returns the stored string,
 * or the evaluated default when nothing is stored.
 */
package app.analytics;

import app.core2.AdFormBuilder;
import app.measurement.ConfigStore;

import java.util.List;
import java.util.Map;

public final class RemoteConfigGetValue extends AbstractFunction {
    public final int kind;
    public final VariantHolder holder;

    public RemoteConfigGetValue(VariantHolder remoteConfigDelegate) {
        super("getValue");
        this.kind = 0;
        this.holder = remoteConfigDelegate;
    }

    @Override
    public final Value call(AdFormBuilder adFormBuilder, List list) {
        switch (kind) {
            case 0:
                {
                    com.google.android.gms.internal.measurement.d1_2.d("getValue", 2, list);
                    Value keyValue = adFormBuilder.execute((Value) list.get(0));
                    Value defaultValue = adFormBuilder.execute((Value) list.get(1));
                    String name = keyValue.asString();
                    VariantHolder holder = this.holder;
                    // holder is a tag 11 VariantHolder: second is the ConfigStore and first
                    // selects the per-name map inside remoteConfigs.
                    Map<String, String> map = ((ConfigStore) holder.second).remoteConfigs.get((String) holder.first);
                    // A missing map, a missing key and a null stored value all fall back to the
                    // default, which is evaluated even when a stored value is found.
                    String str = (map == null || !map.containsKey(name)) ? null : map.get(name);
                    return str != null ? new StringValue(str) : defaultValue;
                }
            // The kind 1 container has no behaviour of its own when called; its work lives in the
            // getValue property.
            default:
                return Value.NONE;
        }
    }

    public RemoteConfigGetValue(String functionName, VariantHolder remoteConfigDelegate) {
        super("internal.remoteConfig");
        this.kind = 1;
        this.holder = remoteConfigDelegate;
        properties.put("getValue", new RemoteConfigGetValue(remoteConfigDelegate));
    }
}
