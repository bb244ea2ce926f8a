package androidx.databinding;

/**
 * The mapper DataBindingUtil asks for every layout. It starts from the app module's mapper, whose
 * dependencies bring in the mappers of the library modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belbelio.xiangdaxia.transportationdriver.DataBinderMapperImpl());
  }
}
