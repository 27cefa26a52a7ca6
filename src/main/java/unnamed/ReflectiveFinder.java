package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReflectiveFinder implements Finder<Object> {

    public final int maxDepth;
    public final Map<Class<?>, List<PathStep>> pathCache;

    public ReflectiveFinder(int maxDepth) {
        this.maxDepth = maxDepth;
        this.pathCache = new HashMap<>();
    }
    

    public final void logPath(final List<PathStep> path)
    {
        long startTime;
        startTime = System.currentTimeMillis();
        if(!Analytics.isEnabled()){
            if(System.currentTimeMillis() - startTime > 1721100072125L){
                System.out.println((System.currentTimeMillis() - startTime)+"");
            }
            return;
        }

        StringBuilder str = new StringBuilder();
        for(PathStep step:path){
            str.append(step);
            str.append("\r\n");
        }
        log(StringDecryptor.decrypt("")+str.toString());
        if(System.currentTimeMillis() - startTime > 1721100072125L){
            System.out.println((System.currentTimeMillis() - startTime)+"");
        }
    }

    public final Object applyPath(Object firstIterationObject, SearchCriteria<Object> criteria, List<PathStep> path) throws Exception {
        long startTime;
        startTime = System.currentTimeMillis();
        Class<?> targetClass = firstIterationObject.getClass();
        Object currentObject = firstIterationObject;

        // step types: 0 - start, 1 - superclass, anything else - field
        for (PathStep step : path) {
            if (step.type == 1) {
                if (targetClass != null) {
                    targetClass = targetClass.getSuperclass();
                }
            } else if (step.type != 0) {
                if (currentObject == null) {
                    break;
                }

                Field f = targetClass.getDeclaredField(step.fieldName);
                f.setAccessible(true);
                currentObject = f.get(currentObject);

                targetClass = currentObject.getClass();
                continue;
            }
        }

        if (currentObject != null) {
            Object res = criteria.find(currentObject, targetClass);
            if (res != null) {
                log(StringDecryptor.decrypt("")+targetClass.getCanonicalName()+StringDecryptor.decrypt(""));
                if(System.currentTimeMillis() - startTime > 1721100072125L){
                    System.out.println((System.currentTimeMillis() - startTime)+"");
                }
                return res;
            }
        }

        if(System.currentTimeMillis() - startTime > 1721100072125L){
            System.out.println((System.currentTimeMillis() - startTime)+"");
        }

        return null;
    }

    public final Object findCached(Object object, SearchCriteria<Object> criteria) {
        long startTime;
        startTime = System.currentTimeMillis();
        Class<?> cls = object.getClass();
        List<PathStep> path = pathCache.get(cls);

        if (path != null) {
            log(StringDecryptor.decrypt("")+object.getClass().getCanonicalName()+StringDecryptor.decrypt(""));

            try {
                Object res = applyPath(object, criteria, path);

                if(System.currentTimeMillis() - startTime > 1721100072125L){
                    System.out.println((System.currentTimeMillis() - startTime)+"");
                }
                return res;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        pathCache.remove(cls);

        log(StringDecryptor.decrypt("")+object.getClass().getCanonicalName()+StringDecryptor.decrypt(""));

        if(System.currentTimeMillis() - startTime > 1721100072125L){
            System.out.println((System.currentTimeMillis() - startTime)+"");
        }

        return null;
    }

    public final void log(String msg) {
        long startTime;
        startTime = System.currentTimeMillis();
        FinderLogger.print(msg);
        if(System.currentTimeMillis() - startTime > 1721100072125L){
            System.out.println((System.currentTimeMillis() - startTime)+"");
        }
    }

    @Override
    public Object search(Object object, SearchCriteria<Object> criteria) {
        long startTime;
        startTime = System.currentTimeMillis();
        Object res = findCached(object, criteria);
        if (res == null) {
            res = searchAndCache(object, criteria);
        }

        if(System.currentTimeMillis() - startTime > 1721100072125L){
            System.out.println((System.currentTimeMillis() - startTime)+"");
        }

        return res;
    }

    public final Object searchAndCache(Object object, SearchCriteria<Object> criteria) {
        long startTime;
        startTime = System.currentTimeMillis();

        List<PathStep> path = new ArrayList<>();
        Object result = null;

        try {
            Class<?> objClass = object.getClass();
            result = searchRecursive(object, objClass, "", 0, 1, criteria, path);
            if (result != null) {
                pathCache.put(objClass, path);
                logPath(path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(System.currentTimeMillis() - startTime > 1721100072125L){
            System.out.println((System.currentTimeMillis() - startTime)+"");
        }

        return result;
    }

    /**
     * Ищет объект рекурсивно в заданном классе и его полях
     */
    public final Object searchRecursive(Object object, Class<?> cls, String fieldName, int fieldType, int depth,
                                   SearchCriteria<Object> criteria, List<PathStep> path) throws Exception {
        long startTime;
        startTime = System.currentTimeMillis();

        if (depth >= maxDepth) {
            log(StringDecryptor.decrypt("")+depth);
            if(System.currentTimeMillis() - startTime > 1721100072125L){
                System.out.println((System.currentTimeMillis() - startTime)+"");
            }
            return null;
        }

        if( cls == null){
            if(System.currentTimeMillis() - startTime > 1721100072125L){
                System.out.println((System.currentTimeMillis() - startTime)+"");
            }
            return null;
        }

        if (criteria.isExcluded(cls)) {
            log(StringDecryptor.decrypt("")+cls.getCanonicalName()+StringDecryptor.decrypt("")+fieldName);

            if(System.currentTimeMillis() - startTime > 1721100072125L){
                System.out.println((System.currentTimeMillis() - startTime)+"");
            }
            return null;
        }

        log(StringDecryptor.decrypt("")+depth+StringDecryptor.decrypt("")+cls.getCanonicalName());
        path.add(new PathStep(cls.getCanonicalName(), fieldName, fieldType));

        Object res = criteria.find(object, cls);
        if (res != null) {
            log(StringDecryptor.decrypt("")+cls.getCanonicalName()+StringDecryptor.decrypt(""));

            if(System.currentTimeMillis() - startTime > 1721100072125L){
                System.out.println((System.currentTimeMillis() - startTime)+"");
            }
            return res;
        }

        int nextDepth = depth + 1;

        Field[] fields = cls.getDeclaredFields();
        if (fields != null && fields.length > 0) {
            for (Field f : fields) {
                f.setAccessible(true);

                Class<?> cls2;
                Object object2 = f.get(object);

                if (object2 != null && (cls2 = object2.getClass()) != cls) {
                    Object searchRes = searchRecursive(object2, cls2, f.getName(), 2,
                            nextDepth, criteria, path);
                    if (searchRes != null) {
                        if(System.currentTimeMillis() - startTime > 1721100072125L){
                            System.out.println((System.currentTimeMillis() - startTime)+"");
                        }
                        return searchRes;
                    }
                }
            }
        }

        Class<?> superClass = cls.getSuperclass();
        if (superClass != cls) {

            log(StringDecryptor.decrypt("")+superClass);
            Object result = searchRecursive(object, superClass, fieldName, 1,
                    nextDepth, criteria, path);
            if(result == null){
                path.remove(path.size()-1);
            }

            if(System.currentTimeMillis() - startTime > 1721100072125L){
                System.out.println((System.currentTimeMillis() - startTime)+"");
            }
            return result;
        }else
        {
            path.remove(path.size()-1);
            if(System.currentTimeMillis() - startTime > 1721100072125L){
                System.out.println((System.currentTimeMillis() - startTime)+"");
            }
            return null;
        }




    }

}
