package android.databinding;

/**
 * Generated per app by the data binding compiler. DataBindingUtil creates it; the app mapper's
 * collectDependencies adds the enthelper and base adapters mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new renredex.com.booj.DataBinderMapperImpl());
    }
}
