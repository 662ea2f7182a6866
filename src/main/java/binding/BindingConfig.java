package binding;

import android.util.SparseArray;

/**
 * What a page hands to its base class to build the data binding: the layout, the binding variable
 * id of the view model with the view model itself, and further variables (id -> value) set on the
 * binding after the view model.
 */
public class BindingConfig {
    private final int layout;
    private final int vmVariableId;
    private final Object stateViewModel;
    /**
     * SparseArray keeps its keys sorted, so iterating it gives the variables in id order, not in
     * the order they were added.
     */
    private final SparseArray<Object> bindingParams = new SparseArray<>();

    public BindingConfig(int layout, int vmVariableId, Object stateViewModel) {
        this.layout = layout;
        this.vmVariableId = vmVariableId;
        this.stateViewModel = stateViewModel;
    }

    public int getLayout() {
        return layout;
    }

    public int getVmVariableId() {
        return vmVariableId;
    }

    public Object getStateViewModel() {
        return stateViewModel;
    }

    /**
     * The live array, not a copy: changes made through it show up in this config.
     */
    public SparseArray<Object> getBindingParams() {
        return bindingParams;
    }

    /**
     * Adds a variable; a second value under the same id replaces the first. Returns this, so the
     * calls chain.
     */
    public BindingConfig addBindingParam(int variableId, Object object) {
        bindingParams.put(variableId, object);
        return this;
    }

    /**
     * Other names for addBindingParam, with the same replace-on-same-id rule.
     */
    public BindingConfig addParam(int variableId, Object object) {
        return addBindingParam(variableId, object);
    }

    public BindingConfig bind(int variableId, Object object) {
        return addBindingParam(variableId, object);
    }

    public BindingConfig addVariable(int variableId, Object object) {
        return addBindingParam(variableId, object);
    }
}
