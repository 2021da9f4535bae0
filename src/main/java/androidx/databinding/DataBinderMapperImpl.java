package androidx.databinding;

/**
 * The app's root mapper: the app module's mapper, which brings in the mappers of the modules it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The merged mapper asks each mapper added here in turn for a binding.
        addMapper(new com.telratro.weather.DataBinderMapperImpl());
    }
}
