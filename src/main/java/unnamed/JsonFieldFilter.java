package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.PropertyPreFilter;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * 按目标类中 @JSONField 标注的名称过滤需要序列化的属性。
 */
public class JsonFieldFilter implements PropertyPreFilter{
    //含有@JSONField标注的Field的字段名
    public final Set<String> annotatedNames = new HashSet<>();
    //要排除的Field名
    public final Set<String> excludedNames = new HashSet<>();
    //目标类
    public final Class<?> targetClass;

    public JsonFieldFilter(Class<? extends Entity> targetClass){
        this.targetClass = targetClass;
        for (Field field : targetClass.getDeclaredFields()) {
            JSONField annotation = field.getAnnotation(JSONField.class);
            if (annotation != null) {
                //一个类的某个字段有注解
                annotatedNames.add(annotation.name().isEmpty() ? field.getName() : annotation.name());
            }
        }
    }
    @Override
    public boolean apply(JSONSerializer serializer, Object object, String name) {
        long startTime = System.currentTimeMillis();
        //被序列化的对象为null
        if (object == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1721100072090L) {
                System.out.println(elapsedTime + "ms)");
            }
            return true;
        }
        //如果传入了具体目标类，那么判断对象是否为其类型之一
        if (targetClass != null && !targetClass.isInstance(object)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1721100072090L) {
                System.out.println(elapsedTime + "ms)");
            }
            return true;
        }
        //如果该字段名位于排除名单则直接返回false表示不序列化
        if (excludedNames.contains(name)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1721100072090L) {
                System.out.println(elapsedTime + "ms)");
            }
            return false;
        }
        //判断该属性是否有被注解标注，返回true表示序列化该属性，所以没有就要返回false
        if (annotatedNames.size() != 0) {
            if (!annotatedNames.contains(name)) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1721100072090L) {
                    System.out.println(elapsedTime + "ms)");
                }
                return false;
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1721100072090L) {
            System.out.println(elapsedTime + "ms)");
        }
        return true;
    }
}
