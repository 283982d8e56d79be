package androidx.databinding;

/**
 * Generated per app by Android's build: the mapper that DataBindingUtil loads by name. It adds the app's own
 * mapper, which brings in the libraries' mappers through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melretor.rocky.DataBinderMapperImpl());
  }
}
