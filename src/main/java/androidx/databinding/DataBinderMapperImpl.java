package androidx.databinding;

/**
 * Written as the data binding compiler writes it: DataBindingUtil loads this class by name and it
 * merges the app's own mapper, which in turn adds the library adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selritor.cubephotoframe.DataBinderMapperImpl());
  }
}
