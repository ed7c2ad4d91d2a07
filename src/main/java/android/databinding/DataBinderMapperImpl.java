package android.databinding;

/**
 * The app-level mapper that a data binding build generates: it merges the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.norvador.security.DataBinderMapperImpl());
    }
}
