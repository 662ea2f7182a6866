package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name (normally written by the data binding compiler):
 * it merges the app's mapper, whose collectDependencies() adds the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The constructor is package-private, as the runtime creates the mapper itself by this class
     * name.
     */
    DataBinderMapperImpl() {
        addMapper(new com.jaltatec.deam.DataBinderMapperImpl());
    }
}
