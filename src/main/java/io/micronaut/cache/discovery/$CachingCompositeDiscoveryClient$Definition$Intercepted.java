package io.micronaut.cache.discovery;

import io.micronaut.aop.Intercepted;
import io.micronaut.aop.Interceptor;
import io.micronaut.aop.InterceptorRegistry;
import io.micronaut.aop.chain.MethodInterceptorChain;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanRegistration;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.Qualifier;
import io.micronaut.core.annotation.Generated;
import io.micronaut.discovery.ServiceInstance;
import io.micronaut.inject.ExecutableMethod;

import java.util.List;

import org.reactivestreams.Publisher;

@Generated
class $CachingCompositeDiscoveryClient$Definition$Intercepted extends CachingCompositeDiscoveryClient implements Intercepted {
private final Interceptor[][] interceptors;

private final ExecutableMethod[] proxyMethods;

private CachingCompositeDiscoveryClient target;

   public Publisher<List<ServiceInstance>> $$access$$getInstances(String name) {
       return super.getInstances(name);
   }

        @Override
   public Publisher<List<ServiceInstance>> getInstances(String name) {
       return (Publisher<List<ServiceInstance>>) new MethodInterceptorChain( interceptors[0], this, proxyMethods[0], new Object[]{name} ).proceed();
   }

   public Publisher<List<String>> $$access$$getServiceIds() {
       return super.getServiceIds();
   }

        @Override
   public Publisher<List<String>> getServiceIds() {
       return (Publisher<List<String>>) new MethodInterceptorChain( interceptors[1], this, proxyMethods[1]).proceed();
   }

 $CachingCompositeDiscoveryClient$Definition$Intercepted(io.micronaut.discovery.DiscoveryClient[] discoveryClients, BeanResolutionContext $beanResolutionContext, BeanContext $beanContext, Qualifier $qualifier, List<BeanRegistration<Interceptor>> $interceptors, InterceptorRegistry $interceptorRegistry) { 
super(discoveryClients);
 $CachingCompositeDiscoveryClient$Definition$Exec $exec = new $CachingCompositeDiscoveryClient$Definition$Exec(true);
 this.proxyMethods = new ExecutableMethod[]{
     $exec.getExecutableMethodByIndex(0), // getInstances(java.lang.String)
     $exec.getExecutableMethodByIndex(1)}; // getServiceIds()
this.interceptors = new Interceptor[][]{
   io.micronaut.aop.chain.InterceptorChain.resolveAroundInterceptors( $interceptorRegistry, proxyMethods[0], $interceptors), // getInstances(java.lang.String)
   io.micronaut.aop.chain.InterceptorChain.resolveAroundInterceptors( $interceptorRegistry, proxyMethods[1], $interceptors)}; // getServiceIds()
}
}
