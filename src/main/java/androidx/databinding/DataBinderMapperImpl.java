package androidx.databinding;

/**
 * databinding-runtime's DataBindingUtil has a static field {@code sMapper = new
 * androidx.databinding.DataBinderMapperImpl()}: a class that the AAR does not ship and that the
 * data-binding compiler normally generates into the app. It must sit in this package, have a
 * no-argument constructor and extend DataBinderMapper; MergedDataBinderMapper.addMapper also
 * adds every mapper that the given one returns from collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.tordario.app.DataBinderMapperImpl());
  }
}
