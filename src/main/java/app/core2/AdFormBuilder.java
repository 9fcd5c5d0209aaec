package app.core2;

import android.content.Context;
import android.util.SparseArray;

import androidx.lifecycle.n_2;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.w0_2;

import cz.alrenex.bazos.model.api.ApiRealEstateType;
import cz.alrenex.bazos.model.api.mappers.ApiRealEstateTypeMapper;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.AdPhoto;
import cz.alrenex.bazos.model.domain.LatLng;
import cz.alrenex.bazos.model.domain.TransactionType;
import cz.alrenex.bazos.screens.add.TempAd;

import app.analytics.ControlValue;
import app.analytics.DefaultCallable;
import app.analytics.FunctionValue;
import app.analytics.NumberValue;
import app.analytics.RequireFunction;
import app.analytics.UnsupportedValue;
import app.analytics.Value;
import app.analytics.VariantHolder;

import app.collection.CompactMap;
import app.collection.IndexedMap;
import app.collection.KeyedArray;

import app.crash.StackTraceTrimmer;

import app.pool.ObjectPool;
import app.pool.PoolSlot;

import app.remote.FormPart;

import app.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The four Object fields hold different things depending on the constructor used. Each method
 * casts them to what one constructor stores, so calling it on an instance built another way throws
 * ClassCastException.
 */
public class AdFormBuilder {

    public Object params;

    public Object mapper;

    public Object location;

    public Object tempAd;

    public AdFormBuilder(ApiRealEstateTypeMapper apiRealEstateTypeMapper, TempAd tempAd, LatLng location) {
        this.mapper = apiRealEstateTypeMapper;
        this.tempAd = tempAd;
        this.location = location;
        this.params = new HashMap<String, FormPart>();
    }

    /**
     * Missing text fields are sent as empty strings, so these keys are always present. Price,
     * type, coordinates and images are added only when they apply. Returns this for chaining.
     */
    public AdFormBuilder build() {
        ((HashMap<String, FormPart>) params).put("email", new FormPart.TextPart(((TempAd) tempAd).email == null || ((TempAd) tempAd).email.value == null ? "" : ((TempAd) tempAd).email.value));
        ((HashMap<String, FormPart>) params).put("phone", new FormPart.TextPart(((TempAd) tempAd).phoneNumber == null || ((TempAd) tempAd).phoneNumber.value == null ? "" : ((TempAd) tempAd).phoneNumber.value));
        ((HashMap<String, FormPart>) params).put("name", new FormPart.TextPart(((TempAd) tempAd).name == null ? "" : ((TempAd) tempAd).name));
        ((HashMap<String, FormPart>) params).put("section", new FormPart.TextPart(((TempAd) tempAd).section == null || ((TempAd) tempAd).section.id == null || ((TempAd) tempAd).section.id.idValue == null ? "" : ((TempAd) tempAd).section.id.idValue));
        ((HashMap<String, FormPart>) params).put("category", new FormPart.TextPart(((TempAd) tempAd).category == null || ((TempAd) tempAd).category.getId() == null ? "" : ((TempAd) tempAd).category.getId()));
        ((HashMap<String, FormPart>) params).put("title", new FormPart.TextPart(((TempAd) tempAd).title == null ? "" : ((TempAd) tempAd).title));
        ((HashMap<String, FormPart>) params).put("description", new FormPart.TextPart(((TempAd) tempAd).description == null ? "" : ((TempAd) tempAd).description));
        ((HashMap<String, FormPart>) params).put("zip_code", new FormPart.TextPart(((TempAd) tempAd).locality == null || ((TempAd) tempAd).locality.zip == null ? "" : ((TempAd) tempAd).locality.zip));
        ((HashMap<String, FormPart>) params).put("password", new FormPart.TextPart(((TempAd) tempAd).password == null ? "" : ((TempAd) tempAd).password));
        ((HashMap<String, FormPart>) params).put("price_type", new FormPart.TextPart(((TempAd) tempAd).priceType == null ? "" : ((TempAd) tempAd).priceType.name()));
        addExactPrice((HashMap<String, FormPart>) params);
        addType((HashMap<String, FormPart>) params);
        addLocation((HashMap<String, FormPart>) params);
        addPhotos((HashMap<String, FormPart>) params);

        return this;
    }

    // Local photos go as file parts, with the filename carried in the part name;
    // other photos are sent by their URI as text.
    public void addPhotos(HashMap<String, FormPart> params) {
        // The counter is raised before use, so photos are numbered from 1.
        int ind = 0;
        // photos must not be null, or the loop throws NullPointerException.
        for (AdPhoto it : ((TempAd) tempAd).photos) {
            ind++;
            if (it.isFileUri()) {
                // Inside a quoted name header, the second photo gives name="image_2";
                // filename="image_2.jpg".
                params.put("image_" + ind + "\"; filename=\"image_" + ind + ".jpg",
                        new FormPart.FilePart(it.uri.toString()));
            } else {
                params.put("image_" + ind, new FormPart.TextPart(it.uri.toString()));
            }
        }
    }

    public void addLocation(HashMap<String, FormPart> params) {
        // Without a location, no latitude or longitude keys are sent.
        if (location != null) {
            params.put("latitude", new FormPart.TextPart(String.valueOf(((LatLng) location).latitude)));
            params.put("longitude", new FormPart.TextPart(String.valueOf(((LatLng) location).longitude)));
        }
    }

    /**
     * Registers a node with no neighbour list; an existing node keeps its edges. tempAd must be an
     * IndexedMap.
     */
    public void addKey(Object paramObject) {
        int index = ((IndexedMap) tempAd).indexOfKey(paramObject);
        boolean bool = (index >= 0) ? true : false;
        if (!bool) {
            ((IndexedMap) tempAd).put(paramObject, null);
        }
    }

    public void addExactPrice(HashMap<String, FormPart> params) {
        // A price is sent only for EXACT pricing; a missing value becomes an empty string.
        if (((TempAd) tempAd).priceType == Ad.Price.PriceType.EXACT) {
            String price = ((TempAd) tempAd).price;
            if (price == null) price = "";
            params.put("price", new FormPart.TextPart(price));
        }
    }

    public void addType(HashMap<String, FormPart> params) {
        ApiRealEstateType type = toApiType(((TempAd) tempAd).realEstateType);
        // Types the mapper cannot map are left out of the form.
        if (type != null) {
            params.put("type", new FormPart.TextPart(type.getSerializedValue()));
        }
    }

    // Depth-first visit that appends nodes after their dependencies.
    public void visitNode(Object node, ArrayList<Object> stack, HashSet<Object> visited) {
        // stack holds finished nodes in output order and visited holds the current path; a
        // finished node is not visited again.
        if (stack.contains(node)) {
            return;
        }

        // Meeting a node already on the current path means a cycle.
        if (visited.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }

        visited.add(node);

        // A node with no entry or a null entry is treated as a leaf.
        ArrayList<Object> neighbours = (ArrayList<Object>) ((IndexedMap) tempAd).getOrDefault(node, null);
        if (neighbours != null) {
            for (int i = 0, size = neighbours.size(); i < size; i++) {
                visitNode(neighbours.get(i), stack, visited);
            }
        }

        // With a->b and b->c, visiting a leaves stack as [c, b, a].
        visited.remove(node);
        stack.add(node);
    }

    public ArrayList getList() {
        ArrayList thiz = (ArrayList) ((ObjectPool) mapper).acquire();
        // An empty pool yields a fresh list.
        return thiz == null ? new ArrayList() : thiz;
    }

    public void replaceList(ArrayList list) {
        // Clearing before release means a list handed out again by getList comes back empty.
        list.clear();
        ((ObjectPool) mapper).release(list);
    }


    public ApiRealEstateType toApiType(TransactionType domainType) {
        return ((ApiRealEstateTypeMapper) mapper).mapToApiRealEstateType(domainType);
    }

    public static AdFormBuilder instance = null;

    public AdFormBuilder(Context context, TaskExecutor taskExecutor) {
        Context appContext = context.getApplicationContext();
        this.mapper = new BatteryChargingTracker(appContext, taskExecutor);
        this.tempAd = new BatteryNotLowTracker(appContext, taskExecutor);
        this.location = new NetworkStateTracker(appContext, taskExecutor);
        this.params = new StorageNotLowTracker(appContext, taskExecutor);
    }


    /**
     * Synchronized so concurrent first calls create one instance; later calls ignore their
     * arguments and return it.
     */
    public static synchronized AdFormBuilder getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new AdFormBuilder(context, taskExecutor);
        }

        return instance;
    }

    /**
     * A child scope: location holds its own variables, params holds names that cannot be set here,
     * and mapper is the enclosing scope.
     */
    public AdFormBuilder(AdFormBuilder parent, VariantHolder holder) {
        this.location = new HashMap<>();
        this.params = new HashMap<>();
        this.mapper = parent;
        this.tempAd = holder;
    }

    // The kind selects which set of containers the fields hold.
    public AdFormBuilder(int kind) {
        if (kind == 2) {
            mapper = new ObjectPool<>(10, 1);
            tempAd = new IndexedMap<>();
            location = new ArrayList<Object>();
            params = new HashSet<Object>();
        } else if (kind == 3) {
            mapper = new CompactMap<>();
            tempAd = new SparseArray<>();
            location = new KeyedArray<>(10);
            params = new CompactMap<>();
        } else if (kind == 4) {
            // location becomes the root scope with no parent, and tempAd a child of it sharing the
            // same holder.
            VariantHolder holder = new VariantHolder(8);
            this.mapper = holder;
            // Variables defined on the root, such as require and runtime.counter (starting at 0),
            // are visible from the child.
            AdFormBuilder variable = new AdFormBuilder(null, holder);
            this.location = variable;
            this.tempAd = variable.createChild();
            n_2 registry = new n_2(2);
            this.params = registry;
            ((AdFormBuilder) this.location).setVariable("require", new RequireFunction(registry));
            Callable platform = DefaultCallable.instance;
            ((Map) ((n_2) this.params).o).put("internal.platform", platform);
            ((AdFormBuilder) this.location).setVariable("runtime.counter", new NumberValue(0.0d));
        } else {
            // Any kind other than 2, 3 or 4 lands here.
            mapper = new ObjectPool<>(256, 0);
            tempAd = new ObjectPool<>(256, 0);
            location = new ObjectPool<>(256, 0);
            params = new PoolSlot[32];
        }
    }

    /**
     * Mirrors the cause chain: each cause gets its own builder in params, which is null at the
     * deepest cause. mapper is null when the throwable has no message.
     */
    public AdFormBuilder(Throwable simpleName, StackTraceTrimmer converter) {
        this.mapper = simpleName.getLocalizedMessage();
        this.tempAd = simpleName.getClass().getName();
        this.location = converter.trim(simpleName.getStackTrace());
        Throwable thr = simpleName.getCause();
        this.params = thr != null ? new AdFormBuilder(thr, converter) : null;
    }

    public Value execute(Value value) {
        return ((VariantHolder) tempAd).evaluate(this, value);
    }

    /**
     * The result is the last element's value, or Value.EMPTY with no arguments. Only
     * UnsupportedValue and FunctionValue elements are evaluated through the holder; others pass
     * through as they are.
     */
    public Value executeAll(AdFormBuilder builder, w0_2... paramVarArgs) {
        VariantHolder holder;
        Value result = Value.EMPTY;
        int size = paramVarArgs.length;
        int i = 0;
        Value element;
        for(; i < size; i++) {
            element = d1_2.f(paramVarArgs[i]);
            d1_2.y((AdFormBuilder) location);

            if(element instanceof UnsupportedValue || element instanceof FunctionValue) {
                holder = (VariantHolder) mapper;
                element = holder.evaluate(builder, element);

            }
            result = element;
        }

        return result;
    }

    /**
     * Runs entries in the order block.q() yields and stops at the first ControlValue, returning
     * it; an empty block gives Value.EMPTY.
     */
    public Value executeBlock(c_2 block) {
        VariantHolder holder;
        Value result = Value.EMPTY;
        Iterator<Integer> i = block.q();
        while(i.hasNext()) {
            holder = (VariantHolder) tempAd;
            result = holder.evaluate(this, block.s(i.next().intValue()));

            if (result instanceof ControlValue) {
                break;
            }
        }

        return result;
    }


    /**
     * The child shares this scope's holder and sees its variables through the parent link.
     */
    public AdFormBuilder createChild() {
        VariantHolder holder = (VariantHolder) tempAd;
        return new AdFormBuilder(this, holder);
    }

    /**
     * Searches this scope and then each enclosing one; it is false once the root also misses.
     */
    public boolean isDefined(String name) {
        if (((Map) location).containsKey(name)) {
            return true;
        } else {
            AdFormBuilder builder = (AdFormBuilder) mapper;
            return builder != null ? builder.isDefined(name) : false;
        }
    }

    // Assigns in the nearest enclosing scope that already defines the name.
    public void setVariable(String name, Value value) {
        boolean isDefined;

        // A local binding shadows outer ones, so the value is set here even when a parent has the
        // same name.
        if (!((Map) location).containsKey(name)) {
            AdFormBuilder builder = (AdFormBuilder) mapper;
            if (builder != null) {
                isDefined = builder.isDefined(name);
            } else {
                isDefined = false;
            }

            if (isDefined) {
                ((AdFormBuilder) mapper).setVariable(name, value);
                return;
            }
        }

        // Names listed in params are left unchanged without any error.
        if (((Map) params).containsKey(name)) return;

        defineVariable(name, value);
    }


    /**
     * Defines only in this scope. A null value removes the local binding, which makes any outer
     * binding of that name visible again.
     */
    public void defineVariable(String name, Value value) {
        if (((Map) params).containsKey(name)) return;

        if (value == null) {
            ((Map) location).remove(name);
        } else {
            ((Map) location).put(name, value);
        }
    }

    /**
     * Returns the nearest binding; a name missing from every scope throws
     * IllegalArgumentException.
     */
    public Value getVariable(String name) {
        if (((Map) location).containsKey(name)) {
            return (Value) ((Map) location).get(name);
        } else {
            AdFormBuilder builder = (AdFormBuilder) mapper;
            if (builder != null) {
                return builder.getVariable(name);
            }
            throw new IllegalArgumentException(String.format("%s is not defined", name));
        }
    }
}
