package app.pool;

import java.util.LinkedList;

/**
 * 对象池工具类
 * <p>
 * 提供对象缓存功能，避免频繁创建和销毁对象
 * 包含基础对象池和线程安全的同步对象池实现
 */
public final class ObjectPools {

    /**
     * 线程安全的同步对象池
     * <p>
     * 在SimplePool基础上增加同步功能，多线程环境下安全使用
     * 获取、释放、销毁操作都是同步的
     *
     * @param <T> 池中对象的类型
     */
    public static class SynchronizedPool<T> extends SimplePool<T> {
        /** 同步锁对象 */
        public final Object lock = new Object();

        /**
         * 从池中获取一个对象（线程安全）
         * <p>
         * 如果池中有可用对象则返回，否则返回null
         *
         * @return 池中的对象，无可用对象时返回null
         */
        @Override
        public T acquire() {
            // The lock is a public field, so callers can hold it across several calls to make a
            // check-then-act sequence atomic with respect to this pool.
            synchronized (lock) {
                return super.acquire();
            }
        }

        /**
         * 销毁对象池（线程安全）
         * <p>
         * 清空池中所有对象
         */
        @Override
        public void destroy() {
            synchronized (lock) {
                super.destroy();
            }
        }

        /**
         * 向池中释放一个对象（线程安全）
         * <p>
         * 将不再使用的对象放回池中以便重用
         *
         * @param t 要释放到池中的对象
         * @return 如果成功释放则返回true，对象已在池中时返回false
         */
        @Override
        public boolean release(T t) {
            synchronized (lock) {
                return super.release(t);
            }
        }
    }

    /**
     * 基础对象池实现
     * <p>
     * 使用LinkedList实现的简单对象池，非线程安全
     * 适用于单线程环境或外部已处理同步的情况
     *
     * @param <T> 池中对象的类型
     */
    public static class SimplePool<T> implements Pool<T> {
        /** 存储池中对象的链表 */
        public final LinkedList<T> items = new LinkedList<>();

        /**
         * 检查指定对象是否已在池中
         *
         * @param t 要检查的对象
         * @return 如果对象已在池中则返回true，否则返回false
         */
        public final boolean isPooled(T t) {
            return items.contains(t);
        }

        /**
         * 从池中获取一个对象
         * <p>
         * 如果池中有可用对象则返回，否则返回null
         *
         * @return 池中的对象，无可用对象时返回null
         */
        @Override
        public T acquire() {
            // Objects are taken from the head while release adds at the tail, so reuse is
            // first-in, first-out. An empty pool yields null rather than throwing.
            return items.poll();
        }

        /**
         * 销毁对象池
         * <p>
         * 清空池中所有对象
         * 注意：不负责回收池中对象本身的资源，只清空容器
         */
        @Override
        public void destroy() {
            // 只清空池，不负责回收内部元素
            items.clear();
        }

        /**
         * 向池中释放一个对象
         * <p>
         * 将不再使用的对象放回池中以便重用
         * 不接受已在池中的对象以避免重复
         *
         * @param t 要释放到池中的对象
         * @return 如果成功释放则返回true，对象已在池中时返回false
         */
        @Override
        public boolean release(T t) {
            // Duplicates are detected with equals() through a linear scan, so release costs O(n)
            // in the pool size. A second release of an equal object returns false and leaves the
            // pool unchanged.
            return !isPooled(t) && items.add(t);
        }
    }

    /**
     * 对象池接口
     * <p>
     * 定义对象池的基本操作：获取、释放和销毁
     *
     * @param <T> 池中对象的类型
     */
    public interface Pool<T> {
        /**
         * 从池中获取一个对象
         *
         * @return 池中的对象，无可用对象时可能返回null
         */
        T acquire();
        
        /**
         * 向池中释放一个对象
         *
         * @param t 要释放到池中的对象
         * @return 如果成功释放则返回true，对象已在池中时返回false
         */
        boolean release(T t);
        
        /**
         * 销毁对象池
         * <p>
         * 清空池中所有对象
         */
        void destroy();
    }
}
