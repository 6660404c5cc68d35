/*
 * Scans packages for classes marked Component or Configuration, registers each type and,
 * recursively, the return type of every Bean method, then builds singletons lazily on lookup.
 * getBean picks a registered type assignable to the request, returns its cached instance or calls
 * create. create uses the no-arg constructor, or invokes the factory method on the bean of its
 * declaring class, then fills Autowired fields through getBean.
 */
package io.ralvara.aop;

import io.ralvara.core.annotation.*;
import io.ralvara.core.beans.NoSuchBeanException;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

public class AopApplicationContext {
    /**
     * Maps each registered type to the Bean method that produces it, or to null when its no-arg
     * constructor builds it.
     */
    private final Map<Class<?>, Method> definitions = new HashMap<>();
    private final Map<Class<?>, Object> beans = new HashMap<>();

    public AopApplicationContext(String... packages) {
        for (var p : packages)
            for (var type : scan(p))
                if (type.isAnnotationPresent(Component.class) || type.isAnnotationPresent(Configuration.class))
                    define(type, null);
    }

    private void define(Class<?> type, Method factory) {
        definitions.put(type, factory);
        for (var method : type.getMethods())
            if (method.isAnnotationPresent(Bean.class)) define(method.getReturnType(), method);
    }

    public <T> T getBean(Class<T> type) {
        for (var key : definitions.keySet())
            if (type.isAssignableFrom(key)) return type.cast(beans.containsKey(key) ? beans.get(key) : create(key));
        throw new NoSuchBeanException("No bean of type " + type.getName());
    }

    private Object create(Class<?> type) {
        var factory = definitions.get(type);
        try {
            var bean = factory == null ? type.getDeclaredConstructor().newInstance()
                    : factory.invoke(getBean(factory.getDeclaringClass()));
            // Caching before field injection lets a dependency that autowires this type back get
            // this same instance instead of recursing.
            beans.put(type, bean);
            for (var field : bean.getClass().getDeclaredFields())
                if (field.isAnnotationPresent(Autowired.class)) {
                    field.setAccessible(true);
                    field.set(bean, getBean(field.getType()));
                }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static List<Class<?>> scan(String packageName) {
        var classes = new ArrayList<Class<?>>();
        try {
            var urls = AopApplicationContext.class.getClassLoader().getResources(packageName.replace('.', '/'));
            for (var url : Collections.list(urls))
                for (var name : new File(url.toURI()).list())
                    if (name.endsWith(".class"))
                        classes.add(Class.forName(packageName + "." + name.replace(".class", "")));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return classes;
    }
}
