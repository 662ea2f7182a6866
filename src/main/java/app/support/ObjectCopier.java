/*
 * Copies the values of fields that share a name and type from one object into another, using
 * reflection.
 */
package app.support;

import java.lang.reflect.Field;

public class ObjectCopier {

    /**
     * 将源对象中的字段值复制到目标对象中。
     * @param source 源对象
     * @param target 目标对象
     */
    public static  void copyFields(Object source, Object target) {
        if (source == null || target == null){
            return;
        }
        // 遍历源对象的所有字段
        for (Field field : source.getClass().getDeclaredFields()) {
            try {
                // 尝试在目标对象中找到同名字段
                Field targetField = target.getClass().getDeclaredField(field.getName());

                // 检查字段类型是否一致
                if (!targetField.getType().equals(field.getType())) {
                    // Exact type equality is required, so an int source field is not copied into
                    // an Integer or long target field.
                    continue;
                }

                // 允许访问私有字段
                field.setAccessible(true);
                targetField.setAccessible(true);

                // 将源对象的字段值复制到目标对象
                targetField.set(target, field.get(source));
            } catch (NoSuchFieldException e) {
                // 忽略无法找到对应字段的情况
            } catch (Exception e) {
                // Any other reflection failure is printed and copying moves on to the next field,
                // so the target can end up partly copied.
                e.printStackTrace();
            }
        }
    }
}
