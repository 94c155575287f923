package androidx.databinding;

/**
 * What the databinding compiler generates for the app: the mapper DataBindingUtil creates, merging
 * the mappers of the modules in the build (each brings its dependencies through collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.dornerel.andztp.DataBinderMapperImpl());
    addMapper(new com.obrelia.cpsdk.DataBinderMapperImpl());
    addMapper(new com.dornerel.coreui.DataBinderMapperImpl());
    addMapper(new com.dornerel.pharmacy.DataBinderMapperImpl());
    addMapper(new com.dornerel.authenticator.DataBinderMapperImpl());
    addMapper(new com.dornerel.fulfillment.DataBinderMapperImpl());
    addMapper(new com.dornerel.mcommerce.android.DataBinderMapperImpl());
  }
}
